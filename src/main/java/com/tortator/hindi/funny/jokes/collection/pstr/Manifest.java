/*
 * Holds this package's C2D_MESSAGE permission name as a constant that code can reference.
 */
package com.tortator.hindi.funny.jokes.collection.pstr;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.tortator.hindi.funny.jokes.collection.pstr.permission.C2D_MESSAGE";
    }
}
