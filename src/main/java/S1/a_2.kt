package S1

/**
 * Stands for Credential Manager's FrameworkClassParsingException: a framework error type that
 * app.share.ui.createDomException doesn't recognise.
 */
class a_2 : Exception()
