/*
 * Carries the caption text MediaActivity shows; text keeps its "" default when the answer omits
 * it.
 */
package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * A media item's caption.
 */
public class TextModel implements Serializable {
    public String text = "";

    @Override
    public String toString() {
        return "TextModel{" +
                "text='" + text + '\'' +
                '}';
    }
}
