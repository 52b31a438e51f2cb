package v2; public class C0_2 {}
