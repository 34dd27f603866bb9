package Q1

/**
 * Stands for Credential Manager's DOM errors (androidx.credentials.exceptions.domerrors.DomError and
 * its subclasses AbortError, ConstraintError, ..., merged into one class), read by
 * app.share.ui.createDomException. [type] is the error's type; the Int constructor takes the
 * error's place in [TYPES], the DOM error types in alphabetical order.
 */
class a_2(val type: String) {
    constructor(index: Int) : this(TYPES[index])

    companion object {
        val TYPES = listOf(
            "ABORT", "CONSTRAINT", "DATA_CLONE", "DATA", "ENCODING", "HIERARCHY_REQUEST",
            "IN_USE_ATTRIBUTE", "INVALID_CHARACTER", "INVALID_MODIFICATION", "INVALID_NODE_TYPE",
            "INVALID_STATE", "NAMESPACE", "NETWORK", "NO_MODIFICATION_ALLOWED", "NOT_ALLOWED",
            "NOT_FOUND", "NOT_READABLE", "NOT_SUPPORTED", "OPERATION", "OPT_OUT", "QUOTA_EXCEEDED",
            "READ_ONLY", "SECURITY", "SYNTAX", "TIMEOUT", "TRANSACTION_INACTIVE", "UNKNOWN", "VERSION",
            "WRONG_DOCUMENT",
        ).map { "androidx.credentials.TYPE_" + it + "_ERROR" }
    }
}
