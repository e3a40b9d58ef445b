/*
 * Turns responses from three CyvelorService endpoints into typed Result lists: periodical search,
 * calendar editions and latest publications. Each method awaits the service call and then checks
 * the HTTP status before reading the body. Callers can branch on Success or Error instead of
 * handling the network failure themselves.
 */
package app.cyvelor

import app.busqueda.CalendarEditionResult
import app.busqueda.ResultadoBusquedaPeriodico
import busqueda.ResultadoUltimasPublicaciones
import java.io.IOException
import retrofit2.http.Query

/**
 * Wraps CyvelorService calls in Result. A status outside 2xx, or an exception from await() such
 * as a failed connection, becomes Result.Error.
 */
class DataSource (private val api: CyvelorService){
    /**
     * Forwards all thirteen strings to getInformation by position, so their order must match that
     * method's parameter list; actualIndice and indiceActual are separate arguments.
     */
    suspend fun buscaPeriodico(
        @Query("fipub") fipub:String,
        @Query("ffpub") ffpub:String,
        @Query("actualIndice") actualIndice:String,
        @Query("IdOrdenGobierno") idOrdenGobierno:String,
        @Query("IdDependencia") idDependencia:String,
        @Query("numero") numero:String,
        @Query("IdEdicion") idEdicion:String,
        @Query("IdTipoPublicacion") idTipoPublicacion:String,
        @Query("NombreDocumento") nombreDocumento:String,
        @Query("IdTomo") idTomo: String,
        @Query("IdSeccion") idSeccion: String,
        @Query("Contenido") contenido:String,
        @Query("indiceActual") indiceActual:String
        ): Result<List<ResultadoBusquedaPeriodico>> {
        // The try is an expression whose value is the awaited response, and the catch returns
        // early, so the code below always has a response.
        val response = try {
            api.getInformation(
                fipub,
                ffpub,
                actualIndice,
                idOrdenGobierno,
                idDependencia,
                numero,
                idEdicion,
                idTipoPublicacion,
                nombreDocumento,
                idTomo,
                idSeccion,
                contenido,
                indiceActual
            ).await()
        } catch (e: Exception) {
            return Result.Error(e)
        }
        if (response.isSuccessful)
        {
            // A 2xx response whose body is null throws NullPointerException from this line instead
            // of returning Result.Error.
            return Result.Success(response.body()!!)
        }
        else
            return Result.Error(IOException("Ha ocurrodo un error al obtener lso datos"))
    }

    /**
     * Takes no filters and follows the same await, status check and body steps as buscaPeriodico.
     */
    suspend fun edicionesCalendario(): Result<List<CalendarEditionResult>> {
        val response = try {
            api.getCalendarEditions().await()
        } catch (e: Exception) {
            return Result.Error(e)
        }
        if (response.isSuccessful)
        {
            return Result.Success(response.body()!!)
        }
        else
            return Result.Error(IOException("Ha ocurrodo un error al obtener lso datos"))
    }

    /**
     * Follows the same pattern, returning the latest publications.
     */
    suspend fun ultimasPublicaciones(): Result<List<ResultadoUltimasPublicaciones>> {
        val response = try {
            api.getLatestPublications().await()
        } catch (e: Exception) {
            return Result.Error(e)
        }
        if (response.isSuccessful)
        {
            return Result.Success(response.body()!!)
        }
        else
            return Result.Error(IOException("Ha ocurrodo un error al obtener lso datos"))
    }
}
