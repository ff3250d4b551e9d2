/*
 * Turns integer status codes into what the UI shows: a label, a color resource and, in most
 * methods, an icon resource, bundled in a StateBean built as (text, color, icon). Each method has
 * its own independent numbering, so one code means different things across methods; for example, 3
 * is "in exam" for exam records but "finished studying" for courses. Codes a method does not list
 * fall to its default branch instead of raising an error. getStateStr returns only the label, for
 * callers that need no color or icon.
 */
package com.elsavan.examination.utils;

import com.elsavan.examination.R;
import com.elsavan.examination.mvp.model.entity.app.StateBean;

public class StateUtils {

     /**
      * Exam-record status. The color starts as the red hint color and is changed only for codes 0,
      * 3, 6, 8 and 9.
      */
     public static StateBean getStatus(int status){
         String s ;
         int icon ;
         int color =R.color.red_hint_color;
         switch (status){
             // Codes 0 and 8 share the "awaiting exam" label here, while getStateStr gives 8 its
             // own label.
             case 0:
             case 8:
                 s = "待考试";
                 icon = R.mipmap.img_pass;
                 color =R.color._F9B946;
                 break;
             case 3:
                 color =R.color._F9B946;
                 s = "考试中";
                 icon = R.mipmap.img_pass;
                 break;
             case 2:
                 s = "已请假";
                 icon = R.mipmap.img_qj;
                 break;
             case 1:
                 s = "未参考";
                 icon = R.mipmap.img_wtg;
                 break;
             case 4:
                 s = "未通过";
                 icon = R.mipmap.img_wtg;
                 break;
             case 5:
                 s = "通过";
                 icon = R.mipmap.img_pass;
                 break;
             case 6:
                 s = "已交卷";
                 icon = R.mipmap.img_pass;
                 color = R.color.main_green_color;
                 break;
             case 7:
                 s = "请假未审批";
                 icon = R.mipmap.img_pass;
                 break;
             case 9:
                 s = "待补考";
                 color =R.color._F9B946;
                 icon = R.mipmap.img_pass;
                 break;
             // An unknown code yields an empty label with the pass icon and the red default color.
             default: s="";  icon = R.mipmap.img_pass; break;

         }

         return new StateBean(s,color,icon);
     }




    /**
     * Course status. Codes -2 and 1 both read "not studied"; -2 differs only by the lock icon and
     * the grey hint color.
     */
    public static StateBean getCourseStatus(int status){
        String s ;
        int icon ;
        int textColor = R.color.main_black_color;
        switch (status){
            case -2:
                s = "未学习";
                icon = R.mipmap.icon_lock;
                textColor = R.color.edit_hint_color;
                break;
            case 1:
                s = "未学习";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 2:
                s = "学习中";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 3:
                s = "已学完";
                icon = R.mipmap.icon_ywc;
                textColor = R.color.main_black_color;
                break;
            case 4:
                s = "已完成";
                icon = R.mipmap.icon_ywc;
                textColor = R.color.main_black_color;
                break;
            case 5:
                s = "未完成";
                icon = R.mipmap.icon_wtg;
                textColor = R.color.main_black_color;
                break;
            // Any code not listed, including 0, shows "not started" in grey with its own icon.
            default: s="未开始";  icon = R.mipmap.icon_wks;textColor = R.color.edit_hint_color; break;

        }
        return new StateBean(s,textColor,icon);
    }





    /**
     * Exam status. Codes -2 and 0 both read "awaiting exam"; -2 adds the lock icon and grey text.
     * Codes 2, 7 and 8 are not listed and fall to the default.
     */
    public static StateBean getExamStatus(int status){
        String s ;
        int icon ;
        int textColor = R.color.main_black_color;
        switch (status){
            case -2:
                s = "待考试";
                icon = R.mipmap.icon_lock;
                textColor = R.color.edit_hint_color;
                break;
            case 0:
                s = "待考试";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 1:
                s = "未参考";
                icon = R.mipmap.icon_wtg;
                textColor = R.color.main_black_color;
                break;
            case 3:
                s = "考试中";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 4:
                s = "未通过";
                icon = R.mipmap.icon_wtg;
                textColor = R.color.main_black_color;
                break;
            case 5:
                s = "已通过";
                icon = R.mipmap.icon_ywc;
                textColor = R.color.main_black_color;
                break;
            case 6:
                s = "已交卷";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 9:
                s = "待补考";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            default: s="未开始";  icon = R.mipmap.icon_wks;textColor = R.color.edit_hint_color; break;

        }
        return new StateBean(s,textColor,icon);
    }




    /**
     * Assignment status. Codes -2 and 0 give the same locked, grey result.
     */
    public static StateBean getWorkStatus(int status){
        String s ;
        int icon ;
        int textColor = R.color.main_black_color;
        switch (status){
            case -2:
                s = "未解锁";
                icon = R.mipmap.icon_lock;
                textColor = R.color.edit_hint_color;
                break;
            case 0:
                s = "未解锁";
                icon = R.mipmap.icon_lock;
                textColor = R.color.edit_hint_color;
                break;
            case 1:
                s = "未提交";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 2:
                s = "已提交";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 3:
                s = "已批阅";
                icon = R.mipmap.icon_ywc;
                textColor = R.color.main_black_color;
                break;
            case 4:
                s = "已完成";
                icon = R.mipmap.icon_ywc;
                textColor = R.color.main_black_color;
                break;
            case 5:
                s = "未完成";
                icon = R.mipmap.icon_wtg;
                textColor = R.color.main_black_color;
                break;
            default: s="未开始";  icon = R.mipmap.icon_wks;textColor = R.color.edit_hint_color; break;

        }
        return new StateBean(s,textColor,icon);
    }



    /**
     * Training status. The default label matches case 2 ("not started") but uses a different icon,
     * and every branch, default included, uses black text.
     */
    public static StateBean getTrainStatus(int status){
        String s ;
        int icon ;
        int textColor = R.color.main_black_color;
        switch (status){
            case 1:
                s = "进行中";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 2:
                s = "未开始";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 3:
                s = "已结束";
                icon = R.mipmap.icon_end;
                textColor = R.color.main_black_color;
                break;
            case 4:
                s = "已参与";
                icon = R.mipmap.icon_ywc;
                textColor = R.color.main_black_color;
                break;
            case 5:
                s = "未参与";
                icon = R.mipmap.icon_wtg;
                textColor = R.color.main_black_color;
                break;
            default: s="未开始";  icon = R.mipmap.icon_wks;textColor = R.color.main_black_color; break;
        }
        return new StateBean(s,textColor,icon);
    }




    /**
     * Live-session status. Code 3 is not listed and reaches the default "not started".
     */
    public static StateBean getLiveStatus(int status){
        String s ;
        int icon ;
        int textColor = R.color.main_black_color;
        switch (status){
            case 0:
                s = "未开播";
                icon = R.mipmap.icon_ddz;
                textColor = R.color.main_black_color;
                break;
            case 1:
                s = "直播中";
                icon = R.mipmap.icon_zb_zbz;
                textColor = R.color.main_black_color;
                break;
            case 2:
                s = "已结束";
                icon = R.mipmap.icon_end;
                textColor = R.color.main_black_color;
                break;
            case 4:
                s = "已参与";
                icon = R.mipmap.icon_ywc;
                textColor = R.color.main_black_color;
                break;
            case 5:
                s = "未参与";
                icon = R.mipmap.icon_wtg;
                textColor = R.color.main_black_color;
                break;
            default: s="未开始";  icon = R.mipmap.icon_wks;textColor = R.color.main_black_color; break;
        }
        return new StateBean(s,textColor,icon);
    }


    /**
     * Practice status. Only the label and color vary; no icon is chosen.
     */
    public static StateBean getPracticeStatus(int status){
        String s ;
        int color = R.color._F9B946;

        switch (status){
            case 0:
                s = "待开始";
                color = R.color._F9B946;
                break;
            case 1:
                s = "未练习";
                color = R.color._F9B946;
                break;
            case 2:
                s = "练习中";
                color = R.color.main_green_color;
                break;
            case 3:
                s = "已练习";
                color = R.color.edit_hint_color;
                break;
            // Unlisted codes get the "do not display" label in grey, so callers can tell them
            // apart from real states.
            default: s="不展示";  color = R.color.edit_hint_color; break;
        }
        // 0 is passed as the icon, since practice states have no icon.
        return new StateBean(s,color,0);
    }






    /**
     * Label-only form of getStatus over the same codes, except that 8 has a separate label here.
     */
    public static String getStateStr(int status){
        String s ;
        switch (status){
            case 0:
                s = "待考试";
                break;
            case 3:
                s = "考试中";
                break;
            case 2:
                s = "已请假";
                break;
            case 1:
                s = "未参考";
                break;
            case 4:
                s = "未通过";
                break;
            case 5:
                s = "通过";
                break;
            case 6:
                s = "已交卷";
                break;
            case 7:
                s = "请假未审批";
                break;

           case 8:
                s = "请假审批中";
                break;
            case 9:
                s = "待补考";
                break;
            // An unknown code returns an empty string, not null.
            default: s="";  break;
        }
        return s;
    }
}
