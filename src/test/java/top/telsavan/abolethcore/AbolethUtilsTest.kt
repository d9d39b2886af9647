/*
 * Takes AbolethCore through every stage before each test, then checks its api: storing, reading,
 * arithmetic edits and removal of one value, followed by ranking the holders of a key and mapping
 * names to UUIDs.
 */
package top.telsavan.abolethcore

import java.util.UUID
import kotlin.test.BeforeTest
import kotlin.test.Test
import kotlin.test.assertEquals

import top.telsavan.abolethcore.taboolib.common.LifeCycle

class AbolethUtilsTest {
    private val api = AbolethCore.api

    @BeforeTest
    fun start() = LifeCycle.entries.forEach(AbolethCore::lifeCycle)

    @Test
    fun keepsAndEditsValues() {
        val uuid = UUID.randomUUID()
        assertEquals("10", api.set(uuid, "coins", 10))
        assertEquals("10", api.get(uuid, "coins"))
        // 10 plus 5 gives 15.0, and 15.0 less 3 gives 12.0; multiplying by 2 is then expected back
        // as the string "24.0".
        assertEquals(15.0, api.plus(uuid, "coins", 5.0))
        assertEquals(12.0, api.take(uuid, "coins", 3.0))
        assertEquals("24.0", api.edit(uuid, "coins", "*", 2))
        assertEquals("null", api.remove(uuid, "coins"))
        assertEquals("none", api.get(uuid, "coins", "none"))
        api.set(uuid, "title", "knight")
        // A non-numeric value is expected to yield 0.0 from plus and to stay unchanged.
        assertEquals(0.0, api.plus(uuid, "title", 1.0))
        assertEquals("knight", api.get(uuid, "title"))
    }

    @Test
    fun ranksHoldersAndMapsNames() {
        val alice = api.getUUID("Alice")
        val bob = api.getUUID("Bob")
        val server = api.getServerUUID()
        api.set(alice, "level", 5)
        api.set(bob, "level", 20)
        api.set(server, "level", 10)
        // Of 20, 10 and 5 ranked from high to low, a limit of 2 keeps bob and the server.
        assertEquals(listOf("$bob" to "20", "$server" to "10"), api.getLimit(alice, "level", 2, true))
        assertEquals(listOf("$alice" to "5"), api.getLimit(alice, "level", desc = false))
        assertEquals("Alice", api.getPlayerName(alice))
        assertEquals("null", api.getPlayerName(UUID.randomUUID()))
    }
}
