/*
 * Exam result response: the overall figures plus one entry per question. ExamItemResultVoListBean
 * is passed between the activity and its fragments as a Parcelable by writing the whole object as
 * one JSON string with Gson, so nested option and image lists go along without any per-field
 * parcel code. The nested pool classes reuse the answer-mode classes so both modes share one
 * shape.
 */
package com.fenvonia.modulehomework.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * <p>Description: 考试结果：得分、用时（秒）、错题数及各题结果</p>
 */
public class ListExamItemResultV2Bean extends BaseResponseBody {

    private String score;
    private String times;
    private String count;
    private List<ExamItemResultVoListBean> examItemResultVoList;

    public String getScore() {
        return score;
    }

    public String getTimes() {
        return times;
    }

    public String getCount() {
        return count;
    }

    public List<ExamItemResultVoListBean> getExamItemResultVoList() {
        return examItemResultVoList;
    }

    public static class ExamItemResultVoListBean implements Parcelable {
        /**
         * SubjectDetailActivity compares this name with the multiple-choice and true/false labels
         * to choose a page fragment. Any other name gets the single-choice page.
         */
        private String itemTypeName;
        private String serialNo;
        private String itemContent;
        private String itemAnswer;
        private String resultOptionNo;
        private String answerResult;
        private String itemAnalysis;
        private String itemAnalysisImage;
        private List<PoolAnswerListBean> poolAnswerList;
        private List<PoolImageListBean> poolImageList;

        public String getItemTypeName() {
            return itemTypeName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemAnswer() {
            return itemAnswer;
        }

        public String getResultOptionNo() {
            return resultOptionNo;
        }

        public String getAnswerResult() {
            return answerResult;
        }

        public String getItemAnalysis() {
            return itemAnalysis;
        }

        public String getItemAnalysisImage() {
            return itemAnalysisImage;
        }

        public List<PoolAnswerListBean> getPoolAnswerList() {
            return poolAnswerList;
        }

        public List<PoolImageListBean> getPoolImageList() {
            return poolImageList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /** 在 Intent、Fragment 参数里以 JSON 传递 */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The whole object, nested lists included, becomes a single string. A new field
            // therefore travels with no change here, while static fields such as CREATOR are
            // skipped by Gson.
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<ExamItemResultVoListBean> CREATOR = new Creator<ExamItemResultVoListBean>() {
            @Override
            public ExamItemResultVoListBean createFromParcel(Parcel in) {
                // Reads back the one string that writeToParcel wrote, so the two methods must stay
                // a matched pair.
                return new Gson().fromJson(in.readString(), ExamItemResultVoListBean.class);
            }

            @Override
            public ExamItemResultVoListBean[] newArray(int size) {
                return new ExamItemResultVoListBean[size];
            }
        };

        /** 与作答时的选项、图片相同 */
        public static class PoolAnswerListBean extends ListExamItemV2Bean.ExamItemVoListBean.PoolAnswerListBean {
        }

        /**
         * These subclasses declare nothing of their own. Gson fills the fields inherited from the
         * answer-mode classes, which keeps the JSON round trip identical.
         */
        public static class PoolImageListBean extends ListExamItemV2Bean.ExamItemVoListBean.PoolImageListBean {
        }
    }
}
