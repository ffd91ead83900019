package com.rennenor

import com.rennenor.util.http.Cx
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric with the native signer Cx shared by every sandbox: a native library links into one
 * class loader only, so Cx comes from the test class loader instead of each sandbox's own.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /**
     * Applied to every test method, so Cx is always loaded by the test class loader and its native
     * library binds to that loader alone.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquireClass(Cx::class.java).build()
}
