/*
 * Declares one custom permission name as a public string constant.
 */
package com.evrevio.thai_campus_star;

public final class Manifest {
    public static final class permission {
        public static final String permissionnavysappz374184578123="permissionnavysappz374184578123";
    }
}
