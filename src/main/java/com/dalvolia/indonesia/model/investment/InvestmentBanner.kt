/*
 * Declares an empty class with no fields, members or supertypes.
 */
package com.dalvolia.indonesia.model.investment

class InvestmentBanner
