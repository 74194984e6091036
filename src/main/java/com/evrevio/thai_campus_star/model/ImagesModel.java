/*
 * Carries the standard_resolution address that the grids and MediaActivity load; Gson leaves the
 * "" default when the answer omits it.
 */
package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * Picture addresses of a media item.
 */
public class ImagesModel implements Serializable {
    public String standard_resolution = "";

    @Override
    public String toString() {
        return "ImagesModel{" +
                "standard_resolution='" + standard_resolution + '\'' +
                '}';
    }
}
