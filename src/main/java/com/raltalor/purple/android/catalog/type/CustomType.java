/*
 * Maps the schema's ID scalar to java.lang.String for Apollo; the enum's only constant answers
 * both names.
 */
package com.raltalor.purple.android.catalog.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the catalog schema.
 */
public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    }
}
