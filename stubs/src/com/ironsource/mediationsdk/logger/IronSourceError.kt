// Stand-in for the IronSource error type handed to load-failed listeners.
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String)
