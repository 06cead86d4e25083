/*
 * Shared set-up for the market tests: every test class extends MarketSandboxTest, which makes
 * Retrofit choose its main-thread callback executor and then starts a fresh TestBackend before
 * each test, stopping it afterwards. The watchlist helpers reach the app's object graph through
 * `component`: watchlistWith signs in when no session exists and builds a watchlist through the
 * same repository the screens use, while watchlists reads the server's state back so tests can
 * assert on names and code order.
 */
package com.dalvolia.indonesia.market

import com.dalvolia.indonesia.TestBackend
import com.dalvolia.indonesia.component
import com.dalvolia.indonesia.login.signIn
import com.dalvolia.indonesia.repository.WatchlistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Names of the user's watchlists on the server, each with its codes in order. */
internal fun TestBackend.watchlists(username: String = "andi"): Map<String, List<String>> =
    backend.accounts().watchlists(username).associate { c ->
        c.get("name").asString to c.getAsJsonArray("detail").map { it.asJsonObject.get("nameDetail").asString }
    }

/**
 * Signs "andi" in through the app's OAuth callback (once) and makes a watchlist named [name]
 * holding [codes] through the app's watchlist repository, which also stores the watchlists in the
 * app's database. Returns the new watchlist's id.
 */
internal fun TestBackend.watchlistWith(name: String, vararg codes: String): String {
    // Signs in only when no session exists, so several calls in one test reuse the first sign-in.
    if (component.repositorySession().getUserSession() == null) signIn("andi")
    // The repository's calls suspend, so they run to completion here on the IO dispatcher before
    // the test goes on.
    return runBlocking(Dispatchers.IO) { watchlistOnServer(name, codes) }
}

private suspend fun watchlistOnServer(name: String, codes: Array<out String>): String {
    val repository = WatchlistRepository(component.repositoryBase(), component.repositoryWatchlist(),
        component.repositoryContent(), component.repositorySettings(), Dispatchers.IO)
    // Each !! throws if the create response lacks that part, failing the test at this point.
    val id = repository.createWatchlist(name).data!!.category!!.category!!.id!!
    // The watchlist is read again before every insert, so each insert receives the current copy of
    // the new watchlist.
    for (code in codes) repository.insertQuote(repository.getWatchlist()!!.first { it.id == id }, code)
    // Its result is unused; the call runs only for its effect after the last insert.
    repository.getWatchlist()
    return id.toString()
}

/**
 * On a device ("Dalvik") Retrofit runs enqueue() callbacks on the main thread; on the JVM it runs
 * them on OkHttp's threads, where the screens' callbacks may not touch their views. This lets
 * Retrofit pick its Android executor. Retrofit decides once per class loader, so the market tests
 * run in a sandbox of their own (@Config(instrumentedPackages = [MARKET_SANDBOX]) gives them a
 * fresh class loader) and call this before anything uses Retrofit there.
 */
internal fun retrofitCallbacksOnMainThread() {
    // The real value is saved first so the finally block can restore it even if loading the class
    // fails.
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    try {
        // Class.forName initialises the class, so its one-time platform check runs while the
        // property still says Dalvik.
        Class.forName("retrofit2.Platform")
    } finally {
        System.setProperty("java.vm.name", vm)
    }
}

/**
 * Retrofit's package; instrumenting it gives every test class here a class loader of its own.
 */
internal const val MARKET_SANDBOX = "retrofit2"

/** The market tests' sandbox, with the backend replacement started in it for each test. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [MARKET_SANDBOX])
abstract class MarketSandboxTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own backend.
     */
    internal val server = TestBackend()

    @Before
    fun setUp() {
        // Must come before server.start() and before anything else touches Retrofit in this
        // sandbox.
        retrofitCallbacksOnMainThread()
        server.start()
    }

    @After
    fun tearDown() = server.stop()
}
