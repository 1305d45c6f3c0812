/*
 * Holds a resultCd and a two-level list. Each DataBean names a teaching gather by teachingGatherId
 * and teachingGatherName and holds a list of TeachingPlanVoListBean entries, each with a planName
 * and a teachingId. Data flows only through the setters and getters, which store and return
 * references unchanged.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfClassTeachingBean {

    private String resultCd;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public String getResultCd() {
        return resultCd;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setResultCd(String resultCd) {
        this.resultCd = resultCd;
    }

    /**
     * Has the same fields as the DataBean in ListOfMemberUnfinishedTeachingBean but is a separate
     * type, so instances of one cannot go into the other's list.
     */
    public static class DataBean {

        private String teachingGatherId;
        private String teachingGatherName;
        private List<TeachingPlanVoListBean> teachingPlanVoList;

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        /**
         * Returns the stored inner list itself. Either level may be null if never set, so a caller
         * walking gather then plan needs null checks at both.
         */
        public List<TeachingPlanVoListBean> getTeachingPlanVoList() {
            return teachingPlanVoList;
        }

        public void setTeachingGatherId(String teachingGatherId) {
            this.teachingGatherId = teachingGatherId;
        }

        public void setTeachingGatherName(String teachingGatherName) {
            this.teachingGatherName = teachingGatherName;
        }

        public void setTeachingPlanVoList(List<TeachingPlanVoListBean> teachingPlanVoList) {
            this.teachingPlanVoList = teachingPlanVoList;
        }

        public static class TeachingPlanVoListBean {

            private String planName;
            private String teachingId;

            public String getPlanName() {
                return planName;
            }

            public String getTeachingId() {
                return teachingId;
            }

            public void setPlanName(String planName) {
                this.planName = planName;
            }

            public void setTeachingId(String teachingId) {
                this.teachingId = teachingId;
            }
        }
    }

}
