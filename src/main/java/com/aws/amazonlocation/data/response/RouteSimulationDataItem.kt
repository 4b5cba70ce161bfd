package com.aws.amazonlocation.data.response

/** A route to simulate: its id and its points as [longitude, latitude] pairs. */
data class RouteSimulationDataItem(val id: String, val coordinates: List<List<Double>>)
