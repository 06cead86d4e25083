/*
 * Memberless marker interface implemented by the header, FAQ and reasons blocks.
 */
package com.dalvolia.indonesia.model.investment

interface InvestmentLandingContent
