package velsadex.apps.hr.api

/**
 * The survey service (base https://survey-service.app.backend.example/v1/). No call is made yet.
 */
interface ApiServiceSRV
