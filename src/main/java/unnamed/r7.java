package unnamed;

/** The TLS platform the HTTP client runs on (sk2.a holds the current one). */
public class r7 {
}
