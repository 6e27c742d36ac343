/*
 * Navigation callbacks the adapter passes into each holder's bind call, one for each of nine
 * destinations.
 */
package com.dravinix.setting.presentation.employee_benefits

interface  EmployeeNavigationInterface{
    fun navigateToClasses()
    fun navigateToCircles()
    fun navigateToSpaces()
    fun navigateToExplore()
    fun navigateToRings()
    fun navigateToAssessment()
    fun navigateToCareTeam()
    fun navigateToFamilySharing();
    fun navigateToConcierge();
}
