package com.rennenor

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.rennenor.AppTestRunner

@RunWith(AppTestRunner::class)
class ResourcesTest {
    @Test
    fun idsOfTheFirstCommitsRStillNameTheirResources() {
        // These literal ids must keep naming the same resources; adding or removing resources can
        // shift the numbers.
        val res = Robolectric.setupActivity(FragmentActivity::class.java).resources
        // values of the first commit's com/rennenor/R.java and com/dorvitra/R.java
        mapOf(0x7f0b0171 to "layout/mine_fragment", 0x7f0e0006 to "mipmap/avatar", 0x7f070396 to "drawable/tab_home",
            0x7f08009b to "id/bannerIV", 0x7f0b0023 to "layout/banner_item", 0x7f060099 to "dimen/dp_8"
        ).forEach { (id, name) -> assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id)) }
    }

    @Test
    fun navGraphStartsAtSplashAndEveryActionReachesADestination() {
        val activity = Robolectric.setupActivity(FragmentActivity::class.java)
        val navController = NavController(activity).apply {
            // Both navigators are registered before inflating, because the graph holds fragment
            // and dialog destinations.
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph: NavGraph = navController.navInflater.inflate(R.xml.nav_graph)
        assertEquals(R.id.splashFragment, graph.startDestinationId)
        // the app's actions (R.id also holds the libraries' action_bar… ids)
        val actions = R.id::class.java.fields.filter { it.name.matches(Regex("action_\\w+Fragment\\w*")) }
            .filter { it.name != "action_mainFragment_to_loginFragment" } // a first-commit id that no destination has
        // An id like action_mainFragment_to_x has mainFragment as its source destination;
        // action_global_… ids are looked up on the graph itself.
        actions.forEach { field ->
            val from = field.name.removePrefix("action_").substringBefore("_")
            val node = if (from == "global") graph else graph.findNode(R.id::class.java.getField(from).getInt(null))!!
            val action = node.getAction(field.getInt(null))
            // A missing action, or a destination not in the graph, fails with the field name as
            // the message.
            assertNotNull(field.name, action?.let { graph.findNode(it.destinationId) })
        }
        val notice = graph.findNode(R.id.noticeDialogFragmentDialog)!!
        // The title argument defaults to an empty string, not null.
        assertEquals("", notice.arguments["title"]!!.defaultValue)
    }
}
