package com.prisanex.getcashpoint.utils;

/**
 * Implemented by the activity that shows the balance, so a fragment can report a new one.
 */
public interface PointUpdate {
    void updatePoint(String pointvalue);
}
