// Stand-in for the data plug-in AbolethPlus, which is not to be had here: only what AbolethUtils calls.
package ray.mintcat.abolethplus

import java.util.UUID

object AbolethPlus {
    /** The holder that server-wide values are kept under. */
    val server: UUID = UUID(0, 0)
}
