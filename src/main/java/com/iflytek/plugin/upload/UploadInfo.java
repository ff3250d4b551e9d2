package com.iflytek.plugin.upload;

/**
 * Check result of one file: state 0 missing, 1 can be uploaded, 2 larger than the size limit.
 * Two infos are equal when they name the same path.
 */
public class UploadInfo {

    private String filePath;
    private int state;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadInfo)) {
            return false;
        }
        String other = ((UploadInfo) o).filePath;
        return filePath == null ? other == null : filePath.equals(other);
    }

    @Override
    public int hashCode() {
        return filePath == null ? 0 : filePath.hashCode();
    }

    @Override
    public String toString() {
        return "UploadInfo{filePath='" + filePath + "', state=" + state + "}";
    }
}
