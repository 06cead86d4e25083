/*
 * Declares an empty class whose only member is a bare companion object.
 */
package com.dalvolia.indonesia.type

class TypeHolder {

    companion object

}
