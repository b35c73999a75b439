/*
 * Callbacks that report a drag starting or stopping, and a separate boolean delete state.
 */
package com.telvinex.jiuzw.listener;

public interface DragListener {

    void dragState(boolean isStart);

    void deleteState(boolean isCurrentlyIn);
}
