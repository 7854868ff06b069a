package unnamed;

/**
 * The app's wallet connection for zaps (WelsalioApplication.wallet): isValid tells whether a wallet
 * connection URI or an invoice is one it can use. An outside service: its implementation is not
 * rebuilt here.
 */
public interface Wallet {
    boolean isValid(String value);

    /** The paired wallet's connection (ZapPaymentWorker pays through it). */
    WalletRepository getRepository();
}
