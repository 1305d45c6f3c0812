/*
 * Groups the class detail reply: the class entry reuses SelectClassByCodeBean's type, the product
 * is a small nested record of image id, name and description, and each vote is a
 * SearchVoteBaseEntity. Fields default to null, so a caller checks which of class and product
 * arrived.
 */
package com.fenvonia.moduleclass.bean;

import java.util.List;

/**
 * Answer of selectClassDetail.json: the class (with its QR code) or, for a product class, the product;
 * and the class's votes.
 */
public class SelectClassDetailBean {
    private String resultCd;
    private SelectClassByCodeBean.ClassPooldataBean classPooldata;
    /**
     * Null unless the reply carried a product.
     */
    private ProductBean product;
    private List<SearchVoteBaseEntity> voteList;

    public String getResultCd() {
        return resultCd;
    }

    public SelectClassByCodeBean.ClassPooldataBean getClassPooldata() {
        return classPooldata;
    }

    public ProductBean getProduct() {
        return product;
    }

    public List<SearchVoteBaseEntity> getVoteList() {
        return voteList;
    }

    public static class ProductBean {
        private String imageId;
        private String name;
        private String description;

        public String getImageId() {
            return imageId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }
    }
}
