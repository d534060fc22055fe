// Stand-in for the IronSource placement type named by rewarded video listeners.
package com.ironsource.mediationsdk.model

class Placement
