/*
 * Exception that carries a list of missing field names along with an optional message and cause.
 */
package app.navigation.setup

class MissingFieldsException(
    missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerialExceptionBase(message, cause) {
    val missingFields: List<String> = missingFields
}
