/*
 * Checks two parts of the main activity under Robolectric. First, the map view is shown, and the
 * activity's preference and credentials managers are the application component's own instances. A
 * later context-available callback does not inject them again. Second, the continuation behind the
 * simulation sheet attaches the IoT policy for the identity. It uses the region stored under
 * KEY_USER_REGION, else the region prefix of the pool id.
 */
package com.aws.amazonlocation.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.hilt.AppComponent
import app.hilt.ContextAvailableListener
import com.amazonaws.services.iot.AWSIotClient
import com.amplifyframework.geo.maplibre.view.MapLibreView
import com.aws.amazonlocation.LocationApp
import com.aws.amazonlocation.R
import com.aws.amazonlocation.utils.CredentialsManager.Companion.KEY_POOL_ID
import com.aws.amazonlocation.utils.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import viewmodels.ComponentViewModelFactory

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A ViewModel with no constructor arguments, used to show that the component factory also
     * builds plain ones.
     */
    class PlainViewModel : ViewModel()

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val preferences = activity.preferenceManager.preferences

    @Test
    fun startsWithTheMapInjectedOnceAndTheComponentsViewModelFactory() {
        assertTrue(activity.findViewById<MapLibreView>(R.id.map_view).isShown)
        val component = (activity.application as LocationApp).generatedComponent() as AppComponent
        assertSame(component.preferenceManager, activity.preferenceManager)
        assertSame(component.credentialsManager, activity.credentialsManager)
        // A context that becomes available again does not inject a second time.
        activity.preferenceManager = PreferenceManager(activity)
        ContextAvailableListener(activity).onContextAvailable(activity)
        assertNotSame(component.preferenceManager, activity.preferenceManager)

        assertTrue(activity.defaultViewModelProviderFactory is ComponentViewModelFactory)
        assertTrue(ViewModelProvider(activity).get(PlainViewModel::class.java) is PlainViewModel)
    }

    @Test
    fun simulationPolicyGoesToTheStoredRegionElseTheIdentitysRegion() {
        // The continuation is cast to a suspend lambda and invoked with runBlocking's scope as its
        // receiver.
        val attach = { runBlocking { (ShowSimulationSheetContinuation(activity, null) as suspend CoroutineScope.() -> Unit)(this) } }
        // The pool id's region prefix is the fallback region.
        preferences.edit().putString(KEY_POOL_ID, "eu-west-1:pool").apply()
        attach()
        val identityId = activity.credentialsManager.credentialsProvider!!.identityId
        assertTrue(identityId.startsWith("eu-west-1:"))
        // Each ATTACHED entry records the policy, the identity and the region.
        assertEquals("AmazonLocationIotPolicyUnauth -> $identityId @ eu-west-1", AWSIotClient.ATTACHED.last())
        assertTrue(activity.iotPolicyAttached)

        // A stored user region takes precedence over the pool id's region.
        preferences.edit().putString("KEY_USER_REGION", "us-east-1").apply()
        attach()
        assertEquals("AmazonLocationIotPolicyUnauth -> $identityId @ us-east-1", AWSIotClient.ATTACHED.last())
    }
}
