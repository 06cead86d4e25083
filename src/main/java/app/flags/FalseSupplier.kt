/*
 * Function object that always returns false; INSTANCE is one shared instance.
 */
package app.flags

class FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false

    companion object {
        @JvmField
        val INSTANCE = FalseSupplier()
    }
}
