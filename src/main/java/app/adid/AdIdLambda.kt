/*
 * Returns the result of the owner's adIdManager.getAdId(), suspending while it runs.
 */
package app.adid

suspend fun adIdLambda(owner: AdIdOwner) = owner.adIdManager.getAdId()
