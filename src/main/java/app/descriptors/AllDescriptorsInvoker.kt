/*
 * Wraps a DescriptorComputer as a no-argument function that, on each call, asks it for every
 * declaration descriptor with no kind or name filtering.
 */
package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Implementing Function0 lets an instance stand wherever a () -> Collection<DeclarationDescriptor>
 * is accepted.
 */
class AllDescriptorsInvoker(val computer: DescriptorComputer) : Function0<Collection<DeclarationDescriptor>> {
  override fun invoke(): Collection<DeclarationDescriptor> {
    val allDescriptorsKindFilter = DescriptorKindFilter.ALL
    val allNameFilter = MemberScope.ALL_NAME_FILTER
    val lookupLocation = NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS
    // Nothing is cached here, so each invoke repeats the computation.
    return computer.computeDescriptors(allDescriptorsKindFilter, allNameFilter, lookupLocation);
  }
}
