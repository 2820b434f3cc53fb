/*
 * Lists the editing actions a photo editor tool can stand for, from drawing strokes through undo
 * and redo to saving.
 */
package com.miberen.local.video.photoeditor.tools;

public enum ToolType {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER,
    UNDO,
    REDO,
    SAVE
}
