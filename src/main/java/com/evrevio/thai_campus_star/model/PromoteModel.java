package com.evrevio.thai_campus_star.model;

import java.io.Serializable;

/**
 * One promotion of the promote list; the app reads none of its fields.
 */
public class PromoteModel implements Serializable {
}
