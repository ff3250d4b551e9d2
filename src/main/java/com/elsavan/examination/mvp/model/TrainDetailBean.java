/*
 * Holds the details of one training session as public fields: schedule, lecturer data, sign-in and
 * sign-out counts and rates, files, tags and credit conditions. toString prints every field, and
 * the nested StuFaceTrainFileVOListBean supplies readable text for each attached file.
 */
package com.elsavan.examination.mvp.model;

import java.util.List;

/**
 * 功能描述：面授详情实体类
 */
public class TrainDetailBean {

    public String address;
    public String beginTime;
    public int credit;
    public String description;
    public String endTime;
    public String faceTrainCover;
    public String faceTrainId;
    public String faceTrainName;
    public int grade;
    public int hasCertified;
    public String lecturerAvatar;
    public String lecturerDesc;
    /**
     * lecturerEvaluation and currentFaceTrainScore are floats, while the two rates are doubles;
     * mixing them in arithmetic promotes the result to double.
     */
    public float lecturerEvaluation;
    public int lecturerId;
    public String lecturerName;
    public int notSignInNumber;
    public int notSignOutNumber;
    public int scoredNumber;
    public int signInNumber;
    /**
     * Nothing here ties signInRate to signInNumber and studentNumber; the rate is stored as
     * received, not computed.
     */
    public double signInRate;
    public int signOutNumber;
    public double signOutRate;
    public int state;
    public int studentNumber;
    public int userType;
    public float currentFaceTrainScore;
    public int signState;
    /**
     * List fields stay null when unset, so callers must check them before iterating.
     */
    public List<Integer> creditConditionArr;
    public List<StuFaceTrainFileVOListBean> stuFaceTrainFileVOList;
    public List<String> tags;

    @Override
    public String toString() {
        // The field order here differs from the declaration order: creditConditionArr follows
        // credit, and stuFaceTrainFileVOList comes before studentNumber. Lists print through their
        // own toString, so two files appear as [StuFaceTrainFileVOListBean{...},
        // StuFaceTrainFileVOListBean{...}], and a null list prints as null.
        return "TrainDetailBean{" +
                "address='" + address + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", credit=" + credit +
                ", creditConditionArr=" + creditConditionArr +
                ", description='" + description + '\'' +
                ", endTime='" + endTime + '\'' +
                ", faceTrainCover='" + faceTrainCover + '\'' +
                ", faceTrainId='" + faceTrainId + '\'' +
                ", faceTrainName='" + faceTrainName + '\'' +
                ", grade=" + grade +
                ", lecturerAvatar='" + lecturerAvatar + '\'' +
                ", lecturerDesc='" + lecturerDesc + '\'' +
                ", lecturerEvaluation=" + lecturerEvaluation +
                ", lecturerId=" + lecturerId +
                ", lecturerName='" + lecturerName + '\'' +
                ", notSignInNumber=" + notSignInNumber +
                ", notSignOutNumber=" + notSignOutNumber +
                ", scoredNumber=" + scoredNumber +
                ", signInNumber=" + signInNumber +
                ", signInRate=" + signInRate +
                ", signOutNumber=" + signOutNumber +
                ", signOutRate=" + signOutRate +
                ", state=" + state +
                ", stuFaceTrainFileVOList=" + stuFaceTrainFileVOList +
                ", studentNumber=" + studentNumber +
                ", tags=" + tags +
                ", userType=" + userType +
                ", currentFaceTrainScore=" + currentFaceTrainScore +
                ", signState=" + signState +
                '}';
    }

    /**
     * Static nested, so it can be created without a TrainDetailBean; holds one attached file's
     * name, address and id.
     */
    public static class StuFaceTrainFileVOListBean {

        public String fileName;
        public String fileUrl;
        public String fileUuid;

        @Override
        public String toString() {
            return "StuFaceTrainFileVOListBean{" +
                    "fileName='" + fileName + '\'' +
                    ", fileUrl='" + fileUrl + '\'' +
                    ", fileUuid='" + fileUuid + '\'' +
                    '}';
        }
    }
}
