/*
 * Carries a list of integer positions to subscribers. The setter keeps the caller's list by
 * reference.
 */
package com.fenvonia.modulebbs.event;

import java.util.List;

public class AddBBSDeletePhotoEvent {
    private List<Integer> positionList;

    public List<Integer> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<Integer> positionList) {
        this.positionList = positionList;
    }
}
