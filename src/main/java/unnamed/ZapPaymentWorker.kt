/*
 * Carries out one zap: resolves the recipient's lightning address and LNURL pay parameters, signs
 * a zap request event, fetches a bolt11 invoice and checks its amount. It then either pays the
 * invoice through the connected wallet or leaves it for the user. The whole chain runs inside
 * runCatching, so each failure ends in a single uiState update that clears isZapping and sets the
 * paid amount, the invoice or a localized error. Cancellation alone differs: it clears isZapping,
 * is rethrown and skips that final update.
 */
package unnamed

import dev.welsalio.app.R
import kotlin.Pair
import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class ZapPaymentWorker(
  private val zapController: AppContext,
  private val zapAmount: Long,
  private val targetEvent: StringPair2?,
  private val recipientKey: String,
  private val eventKey: String,
) {
  suspend fun run(): Unit {
    val result = runCatching {
      // Without an account signer the zap request is signed with a throwaway key.
      val key = zapController.app.account.signer() ?: LocalSigner(Sha256.randomBytes(32))

      // A lookup that runs past ADDRESS_TIMEOUT returns null, which is reported the same way as
      // having no address.
      val addr = withTimeoutOrNull(AppContext.ADDRESS_TIMEOUT) {
        zapController.resolveLightningAddress(recipientKey)
      } ?: throw ZapException(kind = ZapErrorKind.NoAddress)

      val params = zapController.lnurlClient.resolveLnurlPay(addr)
      // Converts sats to millisats, so 21 sats becomes 21000; that value must lie within
      // minSendable..maxSendable inclusive, or the zap fails with Amount.
      val amountMsat = zapAmount * 1000
      if (amountMsat < params.minSendable || amountMsat > params.maxSendable) {
        throw ZapException(kind = ZapErrorKind.Amount)
      }

      // Unix seconds, used as the event's creation time.
      val createdAt = System.currentTimeMillis() / 1000
      val tags = ZapTags.buildTags(
        targetEvent = targetEvent,
        recipientKey = recipientKey,
        amountMsat = amountMsat,
        relays = RelayConfig.DEFAULT,
      )
      // The trimmed eventKey becomes the content of the signed kind 9734 event.
      val zapRequest = key.signEvent(
        createdAt = createdAt,
        kind = 9734,
        tags = tags,
        content = eventKey.trim(),
      )

      val bolt11 = zapController.lnurlClient.fetchPaymentRequest(
        params = params,
        amountMsat = amountMsat,
        zapRequest = zapRequest,
      )

      // The invoice must encode exactly the requested millisats; a null parse result is rejected
      // as well.
      val parsedAmount = InvoiceParser.parseAmountMsat(bolt11)
      if (parsedAmount == null || parsedAmount != amountMsat) {
        throw ZapException(kind = ZapErrorKind.Invoice)
      }

      // With a connected wallet the invoice is paid right away; otherwise it is handed to the UI.
      val walletConnection = zapController.app.wallet.repository.connection.value
      if (walletConnection != null) {
        // If this call throws, the whole zap fails and the invoice is not handed to the UI.
        zapController.nwcClient.sendRemoteSignRequest(
          signer = walletConnection,
          method = "pay_invoice",
          params = JSONObject().put("invoice", bolt11),
          timeoutMs = zapController.nwcClient.settings.requestTimeout,
        )
      }
      // The flag tells the final update whether the invoice was already paid here or still has to
      // be shown.
      Pair(walletConnection != null, bolt11)
    }.onFailure { failure ->
      if (failure is CancellationException) {
        zapController.uiState.update { it.copy(isZapping = false) }
        throw failure
      }
      // The log entry names only the error kind, the wallet reason or the exception class, not the
      // full message.
      AppLogger.log(
        5,
        "AppDetail",
        "zap failed: ${
          when (failure) {
            is ZapException -> failure.kind.name
            is WalletException -> "wallet ${failure.reason}"
            else -> failure::class.simpleName ?: "unknown"
          }
        }",
        null,
      )
    }

    zapController.uiState.update { current ->
      result.fold(
        onSuccess = { (paidInBackground, bolt11) ->
          if (paidInBackground) {
            // When the wallet has paid, the UI gets the amount in sats and no invoice.
            current.copy(
              isZapping = false,
              paidAmountSats = zapAmount,
            )
          } else {
            current.copy(
              isZapping = false,
              bolt11 = bolt11,
            )
          }
        },
        onFailure = { failure ->
          current.copy(
            isZapping = false,
            zapError = when (failure) {
              is ZapException -> when (failure.kind) {
                ZapErrorKind.NoAddress -> zapController.app.getString(R.string.zap_no_address)
                ZapErrorKind.NoZaps -> zapController.app.getString(R.string.zap_not_supported)
                ZapErrorKind.Amount -> zapController.app.getString(R.string.zap_amount_range)
                ZapErrorKind.Invoice -> zapController.app.getString(R.string.zap_bad_invoice)
                ZapErrorKind.Unreachable -> zapController.app.getString(R.string.zap_unreachable)
              }

              is WalletException -> if (failure.reason == "TIMEOUT") {
                zapController.app.getString(R.string.zap_wallet_timeout)
              } else {
                zapController.app.getString(
                  R.string.zap_wallet_error,
                  failure.message?.takeUnless { it.isBlank() } ?: failure.reason,
                )
              }

              else -> failure.message ?: zapController.app.getString(R.string.zap_failed)
            },
          )
        },
      )
    }
  }
}
