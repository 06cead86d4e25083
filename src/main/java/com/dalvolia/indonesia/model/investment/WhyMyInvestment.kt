/*
 * Holds one reason entry: non-null title, description and image strings.
 */
package com.dalvolia.indonesia.model.investment

data class WhyMyInvestment(val title:String,val desc:String,val image:String)
