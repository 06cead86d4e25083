/*
 * Replaces CRLF before lone CR or LF, so each break becomes one space, then trims.
 */
package com.dalvolia.indonesia.class_extensions

val String.removeHarmfulNewLine: String
    get() {
        return this
                .replace("\r\n", " ")
                .replace("\r", " ")
                .replace("\n", " ") // prevent new line
                .replace(" +", " ")
                .trim()
    }
