package unnamed

import java.util.Locale

/** Reads BOLT11 invoices. */
object InvoiceParser {
    /**
     * The amount of a BOLT11 invoice in millisats: the digits after the currency prefix of its
     * human-readable part ("lnbc2500u1..." is 2500 µBTC, 250,000,000 msat), scaled by the
     * multiplier m, u, n or p (whole bitcoins without one). Null when the invoice names no amount or
     * is not an invoice; a pico amount that is no whole millisat is no amount either.
     */
    @JvmStatic
    fun parseAmountMsat(invoice: String): Long? {
        val text = invoice.trim().lowercase(Locale.ROOT).removePrefix("lightning:")
        val separator = text.lastIndexOf('1')
        if (!text.startsWith("ln") || separator < 2) return null
        val hrp = text.substring(2, separator)
        val start = hrp.indexOfFirst { it.isDigit() }
        if (start < 0) return null
        var digits = hrp.substring(start)
        val multiplier = digits.last()
        if (!multiplier.isDigit()) digits = digits.dropLast(1)
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return null
        val amount = digits.toBigInteger()
        val msat = when (multiplier) {
            'm' -> amount * 100_000_000.toBigInteger()
            'u' -> amount * 100_000.toBigInteger()
            'n' -> amount * 100.toBigInteger()
            'p' -> if (amount.mod(10.toBigInteger()).signum() != 0) return null else amount / 10.toBigInteger()
            else -> if (multiplier.isDigit()) amount * 100_000_000_000L.toBigInteger() else return null
        }
        return if (msat.bitLength() < 64) msat.toLong() else null
    }
}
