/*
 * Holds a resultCd and a list of teaching gathers. Each gather is identified by teachingGatherId
 * and teachingGatherName and holds a list of TeachingPlanVoListBean entries with a planName and a
 * teachingId. Every class is a mutable holder whose getters return what the setters stored, with
 * no filtering, so any choice of which plans appear is made outside these classes.
 */
package com.fenvonia.modulestatistic.bean;

import java.util.List;

public class ListOfMemberUnfinishedTeachingBean {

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
     * Has the same fields as ListOfClassTeachingBean.DataBean but is a separate nested type, so a
     * list of one cannot hold the other.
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
         * Returns the stored list itself. It is null until set, so loops over gathers and plans
         * need null checks at both levels.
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
