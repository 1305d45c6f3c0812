/*
 * Holds one exam's questions and its answer deadline, as parsed from a response. Each question can
 * cross an Intent or Fragment argument as a Parcelable. A question is parceled as a single JSON
 * string: writeToParcel serializes the whole object with Gson, and CREATOR parses that string
 * back. Because of this, the nested option and image lists travel without being Parcelable
 * themselves. The setters let a caller change the chosen option fields and the option list before
 * parceling, and those changes survive the round trip.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * <p>Description: 考试题目及答题截止时间（毫秒数）</p>
 */
public class ListExamItemV2Bean extends BaseResponseBody {

    /**
     * Kept as the raw string from the response; parse it before comparing it with a clock value.
     */
    private String endTime;
    private List<ExamItemVoListBean> examItemVoList;

    public String getEndTime() {
        return endTime;
    }

    public List<ExamItemVoListBean> getExamItemVoList() {
        return examItemVoList;
    }

    /**
     * Its parceled content is whatever Gson can map from its fields, so adding a field needs no
     * change to the parceling code.
     */
    public static class ExamItemVoListBean implements Parcelable {
        private String examItemResultId;
        private String itemTypeName;
        private String serialNo;
        private String itemContent;
        private String resultOptionNo;
        private String resultSerialNo;
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolImageListBean> poolImageList;

        public String getExamItemResultId() {
            return examItemResultId;
        }

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getResultOptionNo() {
            return resultOptionNo;
        }

        public void setResultOptionNo(String resultOptionNo) {
            this.resultOptionNo = resultOptionNo;
        }

        public String getResultSerialNo() {
            return resultSerialNo;
        }

        public void setResultSerialNo(String resultSerialNo) {
            this.resultSerialNo = resultSerialNo;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        /**
         * The replaced list is what the next writeToParcel writes, since serialization reads the
         * fields at call time.
         */
        public void setPoolAnswerList(List<PoolAnswerListBean> poolAnswerList) {
            this.poolAnswerList = poolAnswerList;
        }

        public List<PoolImageListBean> getPoolImageList() {
            return poolImageList;
        }

        @Override
        public int describeContents() {
            // Nothing but a string is written, so no file descriptors are reported.
            return 0;
        }

        /** 在 Intent、Fragment 参数里以 JSON 传递 */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is ignored. The entire object, including both nested lists, becomes one
            // string, so the reading side must read exactly one string at the same position.
            dest.writeString(new Gson().toJson(this));
        }

        /**
         * Gson skips static fields by default, so CREATOR itself never appears in the JSON.
         */
        public static final Creator<ExamItemVoListBean> CREATOR = new Creator<ExamItemVoListBean>() {
            @Override
            public ExamItemVoListBean createFromParcel(Parcel in) {
                // Reads the one string written by writeToParcel and builds a fresh object from it;
                // Gson returns null when that string is null.
                return new Gson().fromJson(in.readString(), ExamItemVoListBean.class);
            }

            @Override
            public ExamItemVoListBean[] newArray(int size) {
                return new ExamItemVoListBean[size];
            }
        };

        public static class PoolAnswerListBean {
            private String optionNo;
            private String optionContent;
            private String optionImage;

            public String getOptionNo() {
                return optionNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public String getOptionImage() {
                return optionImage;
            }
        }

        public static class PoolImageListBean {
            private String imageId;

            public String getImageId() {
                return imageId;
            }
        }
    }
}
