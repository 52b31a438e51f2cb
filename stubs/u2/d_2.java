package u2; public class d_2 {}
