/*
 * Maps the homework detail response: subject, teacher, times, requirement text, teacher comment
 * and score, plus lists of images and attachments. Both lists hold one-field entries read from the
 * key imageId, so attachments are found under that key too.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;
import java.util.List;

/**
 * <p>Description: 作业详情：科目、教师、时间、要求、评语、图片、附件、得分</p>
 */
public class SelectMyHomeworkDetailBean extends BaseResponseBody {
    /**
     * Gson maps fields by their exact name, so this spelling must match the response key; a rename
     * silently leaves the field null.
     */
    private HomeworkDetaildataBean homeworkDetaildata;

    public HomeworkDetaildataBean getHomeworkDetaildata() {
        return homeworkDetaildata;
    }

    /** 作业详情 */
    public static class HomeworkDetaildataBean {
        private String subjectName;
        private String teacherName;
        private String sendTime;
        private String finishTime;
        private String homeworkContent;
        private String teacherComment;
        private List<ImageListBean> imageList;
        private List<FileIdListBean> fileIdList;
        /**
         * Text, not a number; parse it before doing arithmetic, and expect null when it is absent.
         */
        private String score;

        public String getSubjectName() {
            return subjectName;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getSendTime() {
            return sendTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getHomeworkContent() {
            return homeworkContent;
        }

        public String getTeacherComment() {
            return teacherComment;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public List<FileIdListBean> getFileIdList() {
            return fileIdList;
        }

        public String getScore() {
            return score;
        }

        /** 图片（地址） */
        public static class ImageListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }

        /** 附件（地址） */
        public static class FileIdListBean {
            /**
             * Named imageId like the image entry, so it reads the same key; here it holds the
             * attachment's value.
             */
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }
    }
}
