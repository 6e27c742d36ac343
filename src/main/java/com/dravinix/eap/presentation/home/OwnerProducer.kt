/*
 * Wraps an owner-producing lambda, delegating invoke to it unchanged.
 */
package com.dravinix.eap.presentation.home

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner by ownerProducer {
}
