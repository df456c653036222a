// Stand-in for a bundled HTTP client's secure connection and its TLS session.
package connection

import java.security.cert.Certificate

class SecureConnection(val session: Session?) {
    class Session(private val peerCertificates: List<Certificate>) {
        fun certificates(): List<Certificate> = peerCertificates
    }
}
