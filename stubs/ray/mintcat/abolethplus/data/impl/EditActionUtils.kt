// Stand-in for the data plug-in's edit actions: the arithmetic step for each symbol.
package ray.mintcat.abolethplus.data.impl

object EditActionUtils {
    fun toAction(symbol: String): (Double, Double) -> Double = when (symbol) {
        "+" -> Double::plus
        "-" -> Double::minus
        "*" -> Double::times
        "/" -> Double::div
        else -> throw IllegalArgumentException("Unknown edit action: $symbol")
    }
}
