/*
 * Reply holder listing course packs tied to classes; each GatherRefListBean names the pack and its
 * class by id and number, and adds an update time, a new flag, an open flag and an authority time,
 * all as strings.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

import java.util.List;

/**
 * <p>Description: 课程列表（isOpen "2" 付费，authorityTime 为授权到期时间）</p>
 */
public class ListGatherRefBean extends BaseResponseBody {

    private List<GatherRefListBean> gatherRefList;

    public List<GatherRefListBean> getGatherRefList() {
        return gatherRefList;
    }

    public static class GatherRefListBean {
        private String classNo;
        private String teachingGatherName;
        /**
         * A time held as a string, like authorityTime.
         */
        private String updateTime;
        private String isNew;
        private String teachingGatherImgId;
        private String isOpen;
        /**
         * Kept as text; it must be parsed before any comparison with the current time.
         */
        private String authorityTime;
        private String teachingGatherId;
        private String classId;

        public String getClassNo() {
            return classNo;
        }

        public String getTeachingGatherName() {
            return teachingGatherName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getIsNew() {
            return isNew;
        }

        public String getTeachingGatherImgId() {
            return teachingGatherImgId;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public String getAuthorityTime() {
            return authorityTime;
        }

        public String getTeachingGatherId() {
            return teachingGatherId;
        }

        public String getClassId() {
            return classId;
        }
    }
}
