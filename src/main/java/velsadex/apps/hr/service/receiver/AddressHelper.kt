package velsadex.apps.hr.service.receiver

import javax.inject.Inject

/**
 * Injected into the add screens (sales, visit, sales-task outlet, Medisend outlet); none of its
 * members is called in this code base.
 */
class AddressHelper @Inject constructor()
