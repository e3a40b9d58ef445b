/*
 * Tests two response helpers. EmptyBodyConverter answers a zero-length body itself and passes
 * every other body to its delegate Converter. BufferingInterceptor reads a response body fully and
 * checks it against the declared length.
 */
package app.cyvelor

import java.io.IOException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Converter

class ConvertidoresTest {
    private val texto = MediaType.get("text/plain")

    @Test
    fun onlyAZeroLengthBodyBecomesAnEmptyListOrNull() {
        // The delegate returns the body text, so any body that reaches it comes back as that same
        // string.
        val delegate = Converter<ResponseBody, Any> { it.string() }
        val lista = EmptyBodyConverter(delegate, 0)
        val nulo = EmptyBodyConverter(delegate, 1)
        // The second constructor argument picks the empty answer: 0 gives an empty list and 1
        // gives null.
        assertEquals(emptyList<Any>(), lista.convert(ResponseBody.create(texto, "")))
        assertNull(nulo.convert(ResponseBody.create(texto, "")))
        assertEquals("[2]", lista.convert(ResponseBody.create(texto, "[2]")))
        // A body of unknown length (-1) goes to the delegate too.
        assertEquals("[1]", nulo.convert(ResponseBody.create(texto, -1, Buffer().writeUtf8("[1]"))))
    }

    @Test
    fun bufferingChecksTheDeclaredLength() {
        // The inner interceptor answers in place of a server, with a body that declares its length.
        fun client(declarada: Long) = OkHttpClient.Builder()
            .addInterceptor(BufferingInterceptor())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(texto, declarada, Buffer().writeUtf8("12345678"))).build()
            }
            .build()
        val request = Request.Builder().url("http://servicio.test/").build()

        val error = assertThrows(IOException::class.java) { client(10).newCall(request).execute() }
        assertEquals("Content-Length (10) and stream length (8) disagree", error.message)

        // A matching length of 8 and an unknown length of -1 both pass. The rebuilt body reports 8
        // bytes and a JSON UTF-8 type in place of text/plain.
        for (declarada in listOf(8L, -1L)) {
            val body = client(declarada).newCall(request).execute().body()!!
            assertEquals(8, body.contentLength())
            assertEquals("application/json; charset=UTF-8", body.contentType().toString())
            assertEquals("12345678", body.string())
        }
    }
}
