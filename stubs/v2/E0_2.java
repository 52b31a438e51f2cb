package v2; public class E0_2 {}
