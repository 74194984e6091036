package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * Video of a media item; the app reads none of its fields.
 */
public class VideoModel implements Serializable {
}
