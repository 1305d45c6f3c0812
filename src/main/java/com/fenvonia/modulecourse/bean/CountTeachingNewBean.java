/*
 * Adds a count, kept as text, to what BaseResponseBody holds.
 */
package com.fenvonia.modulecourse.bean;

import com.fenvonia.librarycommon.bean.BaseResponseBody;

/**
 * <p>Description: 新课程的数量</p>
 */
public class CountTeachingNewBean extends BaseResponseBody {

    private String count;

    public String getCount() {
        return count;
    }
}
