package velsadex.apps.hr.base

import androidx.lifecycle.ViewModel

import javax.inject.Provider

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Checks how ViewModelFactory picks a provider from its map for a requested class, and how it
 * fails.
 */
class ViewModelFactoryTest {
    open class Parent : ViewModel()
    class Child : Parent()
    class Other : ViewModel()

    private val parent = Parent()
    private val child = Child()
    /**
     * linkedMapOf keeps this order, so Child's provider is met before Parent's when a supertype is
     * requested.
     */
    private val factory = ViewModelFactory(linkedMapOf(
        Child::class.java to Provider<ViewModel> { child },
        Parent::class.java to Provider<ViewModel> { parent },
        Other::class.java to Provider<ViewModel> { throw IllegalStateException("broken") }
    ))

    @Test
    fun anExactClassWinsOverAnEarlierSubtypeAndASupertypeTakesTheFirstSubtype() {
        assertSame(parent, factory.create(Parent::class.java))
        // ViewModel matches no key exactly, and the first assignable entry in the map's order is
        // Child.
        assertSame(child, factory.create(ViewModel::class.java))
    }

    @Test
    fun anUnknownClassIsRefusedAndProviderErrorsComeWrapped() {
        val unknown = runCatching { factory.create(object : ViewModel() {}.javaClass) }.exceptionOrNull()
        assertTrue(unknown is IllegalArgumentException)
        val broken = runCatching { factory.create(Other::class.java) }.exceptionOrNull()
        // An unknown class fails with IllegalArgumentException, while a provider's own exception
        // comes out as the cause of a RuntimeException.
        assertTrue(broken is RuntimeException && broken.cause is IllegalStateException)
    }
}
